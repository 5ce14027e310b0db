/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.teltelin.mypointsmobile.di;

public class AppInjector {
}
