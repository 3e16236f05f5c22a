/*
 * Stand-in for com.baidu.location.Address (Baidu location SDK), which no registry serves: written
 * for this project from its callers, only the members it calls.
 */
package com.baidu.location;

/**
 * The parts of a fix's address.
 */
public class Address {

    public final String district;

    Address(String district) {
        this.district = district;
    }
}
