/*
 * A mutable holder for two int values, first and second.
 */
package com.obvivik.mall.model;

public class Pair {
    public int first;
    public int second;
}
