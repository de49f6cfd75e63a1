/*
 * Declares three constants with fixed declaration order, ordinals zero to two.
 */
package com.ixrivio.swtkb.dialog

enum class NewSpecialOfferDialogEnum {
    DETAINMENT,
    FLOW
    ,
    ACTIVITIES_CLOSE
    }
