package com.obdefen.barcodeviet.network.models.detail_stamp_v6_1

/**
 * Error object in a failed stamps/check answer; no field of it is read.
 */
class ICMessageErrorStamp
