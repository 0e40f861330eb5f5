/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelretix.android.bean.response;

public class test {
}
