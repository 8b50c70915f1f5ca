/*
 * Carries a location string and a list of coordinate strings, filled by Gson from the
 * SerializedName keys and passed between Android components as a Parcelable. The constructor reads
 * the fields in the same order writeToParcel writes them, location first and then the list, so the
 * two must change together.
 */
package com.selnefen.stayhopper.api.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Contactinfo implements Parcelable {

   @SerializedName("location")
   @Expose
   private String location;
   @SerializedName("latlng")
   @Expose
   private ArrayList<String> latLong;


   protected Contactinfo(Parcel in) {
      location = in.readString();
      latLong = in.createStringArrayList();
   }

   /**
    * Android uses this to rebuild instances from a parcel, as when Hotel reads its contactinfo.
    */
   public static final Creator<Contactinfo> CREATOR = new Creator<Contactinfo>() {
      @Override
      public Contactinfo createFromParcel(Parcel in) {
         return new Contactinfo(in);
      }

      @Override
      public Contactinfo[] newArray(int size) {
         return new Contactinfo[size];
      }
   };

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(location);
      dest.writeStringList(latLong);
   }

   public String getLocation() {
      return location;
   }

   public ArrayList<String> getLatLong() {
      return latLong;
   }

}
