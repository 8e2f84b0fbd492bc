/*
 * Declares an empty public class with no fields or methods.
 */
package com.caltalio.tractorsupport;

public class DataBindingTriggerClass {
}
