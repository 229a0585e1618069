/*
 * Declares DataBindingInfo, an empty public class with no members.
 */
package com.alvanor.flashcall;

public class DataBindingInfo {
}
