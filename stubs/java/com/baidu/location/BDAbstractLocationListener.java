/*
 * Stand-in for com.baidu.location.BDAbstractLocationListener (Baidu location SDK), which no
 * registry serves: written for this project from its callers, only the members it calls.
 */
package com.baidu.location;

/**
 * Receives the fixes of a LocationClient, on the main thread.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
