/*
 * Holds one hotel as Gson reads it from the keys named in SerializedName, including its rooms,
 * contact info and price range, and moves it between Android components as a Parcelable. Nested
 * Room and Contactinfo objects travel inside the same parcel through their own CREATORs or class
 * loaders. Each nullable boxed number is written as a presence byte followed by its value. The
 * constructor must read every field in exactly the order writeToParcel writes them.
 */
package com.selnefen.stayhopper.api.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Hotel implements Parcelable {
		@SerializedName("_id")
		@Expose
		private String id;
		@SerializedName("name")
		@Expose
		private String name;
		@SerializedName("images")
		@Expose
		private ArrayList<String> images = null;
		@SerializedName("rating")
		@Expose
		private Rating rating;
		/**
		 * Left out of both writeToParcel and the Parcel constructor, so it only holds a value on
		 * instances built by Gson.
		 */
		@SerializedName("timeslots")
		@Expose
		private ArrayList<Integer> timeslots = null;
		@SerializedName("smallest_timeslot")
		@Expose
		private Integer smallestTimeslot;
		@SerializedName("user_rating")
		@Expose
		private Double userRating;
		@SerializedName("distance")
		@Expose
		private Double distance;
		@SerializedName("rooms")
		@Expose
		private ArrayList<Room> rooms = null;
		@SerializedName("contactinfo")
		@Expose
		private Contactinfo contactinfo;
		/**
		 * Primitive floats, so a missing JSON key leaves 0, and the parcel writes them with no
		 * presence byte.
		 */
		@SerializedName("minprice")
		@Expose
		private float minprice;
		@SerializedName("maxprice")
		@Expose
		private float maxprice;
		@SerializedName("available_rooms")
		@Expose
		private Integer availableRooms;

		/**
		 * Rebuilds a Hotel from a parcel written by writeToParcel; each read must match the write
		 * order, or every later field reads misaligned bytes.
		 */
		protected Hotel(Parcel in) {
			id = in.readString();
			name = in.readString();
			images = in.createStringArrayList();
			// Passes Rating's class loader so the nested Parcelable's class can be resolved while
			// unparcelling.
			rating = in.readParcelable(Rating.class.getClassLoader());
			// A zero byte means writeToParcel found the field null, so no value follows; any other
			// byte means an int follows.
			if (in.readByte() == 0) {
				smallestTimeslot = null;
			} else {
				smallestTimeslot = in.readInt();
			}
			if (in.readByte() == 0) {
				userRating = null;
			} else {
				userRating = in.readDouble();
			}
			if (in.readByte() == 0) {
				distance = null;
			} else {
				distance = in.readDouble();
			}
			// Rebuilds the room list through Room.CREATOR; a list written as null comes back null.
			rooms = in.createTypedArrayList(Room.CREATOR);
			contactinfo = in.readParcelable(Contactinfo.class.getClassLoader());
			minprice = in.readFloat();
			maxprice = in.readFloat();
			if (in.readByte() == 0) {
				availableRooms = null;
			} else {
				availableRooms = in.readInt();
			}
		}

		/**
		 * Used by Android to rebuild single Hotel objects and arrays from parcels.
		 */
		public static final Creator<Hotel> CREATOR = new Creator<Hotel>() {
			@Override
			public Hotel createFromParcel(Parcel in) {
				return new Hotel(in);
			}

			@Override
			public Hotel[] newArray(int size) {
				return new Hotel[size];
			}
		};

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public ArrayList<String> getImages() {
			return images;
		}

		public Rating getRating() {
			return rating;
		}

		public ArrayList<Integer> getTimeslots() {
			return timeslots;
		}

		public Double getUserRating() {
			return userRating;
		}

		public Double getDistance() {
			return distance;
		}

		public ArrayList<Room> getRooms() {
			return rooms;
		}

		public Contactinfo getContactinfo() {
			return contactinfo;
		}

		public float getMinprice() {
			return minprice;
		}

		public float getMaxprice() {
			return maxprice;
		}

		public Integer getAvailableRooms() {
			return availableRooms;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Writes the fields in the exact order the Parcel constructor reads them.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(id);
			dest.writeString(name);
			dest.writeStringList(images);
			dest.writeParcelable(rating, flags);

			// Parcel has no null int or double, so boxed values are tagged: a null distance writes
			// only 0, while a distance of 2.5 writes 1 and then 2.5.
			if (smallestTimeslot == null) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeInt(smallestTimeslot);
			}
			if (userRating == null) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeDouble(userRating);
			}
			if (distance == null) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeDouble(distance);
			}
			dest.writeTypedList(rooms);
			dest.writeParcelable(contactinfo, flags);
			dest.writeFloat(minprice);
			dest.writeFloat(maxprice);
			if (availableRooms == null) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeInt(availableRooms);
			}
		}

	/**
	 * Returns null when the JSON omitted smallest_timeslot or the parcel carried a 0 presence byte
	 * for it.
	 */
	public Integer getSmallestTimeslot() {
		return smallestTimeslot;
	}
}
