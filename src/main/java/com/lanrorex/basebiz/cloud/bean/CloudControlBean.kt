package com.lanrorex.basebiz.cloud.bean

/** The cloud-control data; the app keeps it whole and reads none of it. */
class CloudControlBean
