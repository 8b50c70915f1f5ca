/*
 * Holds one booking parsed by Gson, whose SerializedName keys map the JSON names onto these
 * fields, and carries it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, because a Parcel has no field names
 * and is read back strictly by position. Room lists go through the RoomBooking and RoomInfo
 * CREATORs, PropertyInfo through Java serialization, and each nullable boxed number is preceded by
 * a presence byte. Values are read through getters; ubId and reviewedStatus are the two fields
 * with setters.
 */
package com.selnefen.stayhopper.api.bookings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnefen.stayhopper.api.home_data.Contactinfo;
import com.selnefen.stayhopper.api.home_data.PropertyLocation;

import java.util.ArrayList;
import java.util.List;

public class DataBooking implements Parcelable {
    @SerializedName("timeslots")
    @Expose
    private List<Integer> timeslots = null;
    @SerializedName("room")
    @Expose
    private List<RoomBooking> popularRooms = null;
    @SerializedName("roomsInfo")
    @Expose
    private List<RoomInfo> roomInfoList = null;
    @SerializedName("images")
    @Expose
    private List<String> images = null;
    @SerializedName("latlng")
    @Expose
    private ArrayList<String> latLong = null;
    @SerializedName("featured")
    @Expose
    private List<String> featured = null;
    /**
     * Without SerializedName, Gson's default naming reads this from the JSON key "location".
     */
    @Expose
    private PropertyLocation location = null;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("book_id")
    @Expose
    private String bookingId;
    @SerializedName("ub_id")
    @Expose
    private String ubId;
    @SerializedName("cancel_approval")
    @Expose
    private int cancelApproval;
    @SerializedName("approved")
    @Expose
    private Boolean approved;
    @SerializedName("company")
    @Expose
    private String company;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("propertyInfo")
    @Expose
    private PropertyInfo propetyInfo;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("contactinfo")
    @Expose
    private Contactinfo contactinfo;
    @SerializedName("user_rating")
    @Expose
    private Float userRating;
    @SerializedName("no_of_adults")
    @Expose
    private int noOfAdults;
    @SerializedName("no_of_children")
    @Expose
    private int noOfChildren;
    @SerializedName("selected_hours")
    @Expose
    private int selectedHours;
    @SerializedName("checkin_time")
    @Expose
    private String checkinTime;
    @SerializedName("checkin_date")
    @Expose
    private String checkinDate;
    /**
     * Kept as text rather than a number, so callers must parse it before doing arithmetic.
     */
    @SerializedName("total_amt")
    @Expose
    private String totalAmt;
    @SerializedName("__v")
    @Expose
    private Integer v;
    @SerializedName("reviewed_status")
    @Expose
    private Integer reviewedStatus;

    /**
     * Each read must line up with the matching write in writeToParcel: id, bookingId, ubId, the
     * three lists, and so on down to reviewedStatus. Inserting or reordering a field on one side
     * only shifts every later value and yields garbage or a read failure.
     */
    protected DataBooking(Parcel in) {
        id = in.readString();
        bookingId = in.readString();
        ubId = in.readString();
        // Each element is rebuilt through RoomBooking.CREATOR, so that class must write and read
        // its own fields in one agreed order too.
        popularRooms = in.createTypedArrayList(RoomBooking.CREATOR);
        roomInfoList = in.createTypedArrayList(RoomInfo.CREATOR);
        images = in.createStringArrayList();
        latLong = in.createStringArrayList();
        featured = in.createStringArrayList();
        cancelApproval = in.readInt();
        // approved is a three-state Boolean packed into one byte: 0 means null, 1 true, 2 false.
        // For example a written 2 is not 0 and not 1, so approved becomes false.
        byte tmpApproved = in.readByte();
        approved = tmpApproved == 0 ? null : tmpApproved == 1;
        company = in.readString();
        name = in.readString();
        // PropertyInfo is Serializable, not Parcelable
        propetyInfo = (PropertyInfo) in.readSerializable();
        description = in.readString();
        // The class loader lets the Parcel find Contactinfo's CREATOR;
        // writeParcelable/readParcelable carry a null value back as null.
        contactinfo = in.readParcelable(Contactinfo.class.getClassLoader());
        location = in.readParcelable(PropertyLocation.class.getClassLoader());
        // Presence byte for a boxed Float: 0 means null and no float follows; anything else means
        // the next value is the rating.
        if (in.readByte() == 0) {
            userRating = null;
        } else {
            userRating = in.readFloat();
        }
        noOfAdults = in.readInt();
        noOfChildren = in.readInt();
        selectedHours = in.readInt();
        checkinTime = in.readString();
        checkinDate = in.readString();
        totalAmt = in.readString();
        // Same presence-byte scheme as userRating, applied to the Integer v and then to
        // reviewedStatus.
        if (in.readByte() == 0) {
            v = null;
        } else {
            v = in.readInt();
        }
        if (in.readByte() == 0) {
            reviewedStatus = null;
        } else {
            reviewedStatus = in.readInt();
        }
    }

    /**
     * Android unparcels through a public static field that must be named CREATOR; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<DataBooking> CREATOR = new Creator<DataBooking>() {
        @Override
        public DataBooking createFromParcel(Parcel in) {
            return new DataBooking(in);
        }

        @Override
        public DataBooking[] newArray(int size) {
            return new DataBooking[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getBookingId() {
        return bookingId;
    }

    /**
     * The getters hand out the stored list objects themselves, so changing a returned list changes
     * this booking too.
     */
    public List<Integer> getTimeslots() {
        return timeslots;
    }

    public List<RoomBooking> getPopularRooms() {
        return popularRooms;
    }

    public List<RoomInfo> getRoomInfo() {
        return roomInfoList;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getFeatured() {
        return featured;
    }

    public int getCancelApproval() {
        return cancelApproval;
    }

    public Boolean getApproved() {
        return approved;
    }

    public String getCompany() {
        return company;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Contactinfo getContactinfo() {
        return contactinfo;
    }

    public PropertyLocation getLocation() {
        return location;
    }

    public Float getUserRating() {
        return userRating;
    }

    public int getNoOfAdults() {
        return noOfAdults;
    }

    public int getNoOfChildren() {
        return noOfChildren;
    }

    public int getSelectedHours() {
        return selectedHours;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public String getCheckinDate() {
        return checkinDate;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public Integer getV() {
        return v;
    }

    public ArrayList<String> getLatLong() {
        return latLong;
    }

    public PropertyInfo getPropetyInfo() {
        return propetyInfo;
    }

    public String getUbId() {
        return ubId;
    }

    /**
     * Unlike the other fields, ubId and reviewedStatus can be replaced after construction.
     */
    public void setUbId(String ubId) {
        this.ubId = ubId;
    }

    public Integer getReviewedStatus() {
        return reviewedStatus;
    }

    public void setReviewedStatus(Integer reviewedStatus) {
        this.reviewedStatus = reviewedStatus;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(bookingId);
        dest.writeString(ubId);
        dest.writeTypedList(popularRooms);
        dest.writeTypedList(roomInfoList);
        dest.writeStringList(images);
        dest.writeStringList(latLong);
        dest.writeStringList(featured);
        dest.writeInt(cancelApproval);
        // Encodes the three states read back in the constructor, e.g. Boolean.FALSE is not null
        // and not true, so 2 is written.
        dest.writeByte((byte) (approved == null ? 0 : approved ? 1 : 2));
        dest.writeString(company);
        dest.writeString(name);
        // Uses Java serialization, so PropertyInfo and everything it holds must remain
        // Serializable or this call fails.
        dest.writeSerializable(propetyInfo);
        dest.writeString(description);
        dest.writeParcelable(contactinfo, flags);
        dest.writeParcelable(location, flags);
        // The presence byte comes first so the reader knows whether a float follows; with
        // userRating 4.5 this writes 1 and then 4.5.
        if (userRating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(userRating);
        }
        dest.writeInt(noOfAdults);
        dest.writeInt(noOfChildren);
        dest.writeInt(selectedHours);
        dest.writeString(checkinTime);
        dest.writeString(checkinDate);
        dest.writeString(totalAmt);
        if (v == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(v);
        }
        if (reviewedStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reviewedStatus);
        }
    }
}
