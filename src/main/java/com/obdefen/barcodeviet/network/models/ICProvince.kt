/*
 * Serializable province record; id, name and country_id carry @Expose, while mutable searchKey
 * does not.
 */
package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose

import java.io.Serializable

data class ICProvince (
    @Expose
    val id : Int =0,
    @Expose
    val name : String = "",
    @Expose
    val country_id : Int = 0,
    var searchKey : String =""
        ): Serializable
