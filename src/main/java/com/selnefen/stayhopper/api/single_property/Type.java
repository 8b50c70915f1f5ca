package com.selnefen.stayhopper.api.single_property;

import com.selnefen.stayhopper.api.hotels.RoomTypeModel;

/** An id/name/value record, as hotels.RoomTypeModel. */
public class Type extends RoomTypeModel {
}
