/*
 * Declares an empty class that has no fields or methods.
 */
package com.norlanix.wifimanager.data;

public class DataManager
{
}
