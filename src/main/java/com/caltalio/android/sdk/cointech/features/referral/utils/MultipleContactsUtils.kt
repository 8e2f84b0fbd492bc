/*
 * Helpers for contact lists: building up to two initials from a name, reducing a phone number to
 * its trailing digits, and checking whether a string has digits or punctuation.
 */
package com.caltalio.android.sdk.cointech.features.referral.utils

object MultipleContactsUtils {

    fun generateTwoChars(str: String): String {
        // The name is split on runs of whitespace, and only the first two words are used. For
        // example, "John Ronald Smith" gives "JR", and a blank string gives "".
        val str1 = str.trim { it <= ' ' }.split("\\s+".toRegex())
        val fName = str1[0].trim { it <= ' ' }
        var fLetter = ""
        var sLetter = ""

        if (fName.isNotEmpty()) {
            fLetter = "" + fName.first()
        }

        if (str1.size > 1) {
            val lName = str1[1].trim { it <= ' ' }

            if (lName.isNotEmpty()) {
                sLetter = "" + lName.first()
            }
        }

        return fLetter.plus(sLetter)
    }

    fun cleanContactNumber(phoneNumber: String?): String {
        if (phoneNumber.isNullOrBlank()) {
            return ""
        }

        // Every character except digits and '.' is removed. For example, "+91 98765 43210" becomes
        // "919876543210", which is 12 characters long, so two are dropped and "9876543210" is
        // left.
        val cleanPhoneNumber = phoneNumber.replace("[^\\d.]".toRegex(), "")
        return when {
            cleanPhoneNumber.length == 11 -> cleanPhoneNumber.substring(1)
            cleanPhoneNumber.length == 12 -> cleanPhoneNumber.substring(2)
            cleanPhoneNumber.length == 13 -> cleanPhoneNumber.substring(3)
            else -> cleanPhoneNumber
        }
    }

    fun containsAnySpecialChars(str: String): Boolean {
        return str.any {
            // Digits count as special characters here, alongside the listed punctuation.
            it.isDigit() || "!@#$%&*()'+,-./:;<=>?[]^_`{|}".contains(it.toString())
        }
    }
}
