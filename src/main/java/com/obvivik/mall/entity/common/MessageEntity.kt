/*
 * Holds one message's text, sender name and icon, time, unread flag and count as mutable nullable
 * properties.
 */
package com.obvivik.mall.entity.common

class MessageEntity {

    var msgcontent                      : String?                   =   null
    var settingid                       : String?                   =   null
    var uicon                           : String?                   =   null
    var username                        : String?                   =   null
    /**
     * Starts as false rather than null, so messages default to not self-sent.
     */
    var isSelfMsg                       : Boolean?                  =   false
    /**
     * Starts at zero, not null, until a real time is assigned.
     */
    var msgtime                         : Long?                     =   0
    var isunread                        : Boolean?                  =   false
    var messagecount                    : Int?                      =   0
}
