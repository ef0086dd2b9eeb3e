/*
 * Empty data type for the SMS answer; it carries no fields.
 */
package com.lanrorex.basebiz.verify.bean

class SmsInfo
