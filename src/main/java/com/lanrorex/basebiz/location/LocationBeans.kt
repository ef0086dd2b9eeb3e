/*
 * Empty data types for the location answers; Gson fills no fields.
 */
package com.lanrorex.basebiz.location

class LocationInfo

class NetInfo
