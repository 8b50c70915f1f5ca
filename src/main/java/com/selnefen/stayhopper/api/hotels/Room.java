/*
 * Holds one room's id, prices and room counts, filled by Gson from the SerializedName keys, and
 * parcels it so Hotel can carry a list of rooms through Room.CREATOR. Every field after the id is
 * a boxed number that may be null, so each is written as a presence byte and then its value. The
 * constructor reads them back in the identical order.
 */
package com.selnefen.stayhopper.api.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Room implements Parcelable {

		@SerializedName("_id")
		@Expose
		private String id;
		@SerializedName("price")
		@Expose
		private Float price;
		@SerializedName("custom_price")
		@Expose
		private Float customPrice;
		@SerializedName("available_rooms")
		@Expose
		private Integer availableRooms;
		@SerializedName("blocked_rooms")
		@Expose
		private Integer blockedRooms;
		@SerializedName("current_price")
		@Expose
		private Float currentPrice;

		/**
		 * Reads the id, then price, customPrice, availableRooms, blockedRooms and currentPrice;
		 * reordering here without matching writeToParcel shifts every later read.
		 */
		protected Room(Parcel in) {
			id = in.readString();
			// A zero byte marks a null field with no value after it; for example, bytes 1 then
			// 120.0 give a price of 120.0.
			if (in.readByte() == 0) {
				price = null;
			} else {
				price = in.readFloat();
			}
			if (in.readByte() == 0) {
				customPrice = null;
			} else {
				customPrice = in.readFloat();
			}
			if (in.readByte() == 0) {
				availableRooms = null;
			} else {
				availableRooms = in.readInt();
			}
			if (in.readByte() == 0) {
				blockedRooms = null;
			} else {
				blockedRooms = in.readInt();
			}
			if (in.readByte() == 0) {
				currentPrice = null;
			} else {
				currentPrice = in.readFloat();
			}
		}

		/**
		 * Lets Hotel's createTypedArrayList rebuild each Room in its list.
		 */
		public static final Creator<Room> CREATOR = new Creator<Room>() {
			@Override
			public Room createFromParcel(Parcel in) {
				return new Room(in);
			}

			@Override
			public Room[] newArray(int size) {
				return new Room[size];
			}
		};

		public String getId() {
			return id;
		}

		public Float getPrice() {
			return price;
		}

		public Integer getAvailableRooms() {
			return availableRooms;
		}

		public Integer getBlockedRooms() {
			return blockedRooms;
		}

		public Float getCurrentPrice() {
			return currentPrice;
		}

		public Float getCustomPrice() {
			return customPrice;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Writes each nullable field as a 0 byte, or as a 1 byte followed by its value, matching
		 * the constructor's read order.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(id);
			if (price == null) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeFloat(price);
			}
			if (customPrice == null) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeFloat(customPrice);
			}
			if (availableRooms == null) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeInt(availableRooms);
			}
			if (blockedRooms == null) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeInt(blockedRooms);
			}
			if (currentPrice == null) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeFloat(currentPrice);
			}
		}
}
