/*
 * Declares a public class with no fields, methods or constructors.
 */
package com.selnefen.stayhopper;

public class DataBindingInfo {

}
