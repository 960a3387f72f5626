/*
 * Holds the profile fields as strings that default to empty, so a missing value becomes "".
 */
package com.calvoza.carsuri.common.data

data class NaverUserProfileInfo (
    val id: String = "",
    val enc_id : String = "",
    val profile_image : String = "",
    val age : String = "",
    val gender : String = "",
    val nickname : String = "",
    val email : String = "",
    val name : String = "",
    val birthday : String = ""
){
    /**
     * Builds JSON-style text whose keys match the property names. For example, id "7" gives output
     * that starts with { "id" : "7".
     */
    override fun toString(): String {
        return "{ \"id\" : \"$id\",\"enc_id\":\"${enc_id}\",\"profile_image\":\"${profile_image}\",\"age\":\"${age}\",\"gender\":\"${gender}\",\"nickname\":\"${nickname}\",\"email\":\"${email}\",\"name\":\"${name}\",\"birthday\":\"${birthday}\"}"
    }
}
