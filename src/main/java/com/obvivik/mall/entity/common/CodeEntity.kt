/*
 * Declares an empty class with no fields or behaviour.
 */
package com.obvivik.mall.entity.common

class CodeEntity
