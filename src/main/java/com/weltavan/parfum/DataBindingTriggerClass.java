/*
 * Declares an empty public class with no fields or methods.
 */
package com.weltavan.parfum;

public class DataBindingTriggerClass {
}
