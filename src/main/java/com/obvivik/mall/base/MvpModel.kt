/*
 * Marker interface for models; it declares no members.
 */
package com.obvivik.mall.base

interface MvpModel
