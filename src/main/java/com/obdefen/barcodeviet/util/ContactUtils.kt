/*
 * Wraps the Android contacts provider and the dialer. writePhoneContact inserts a new raw contact
 * with a display name and a mobile number in one batch. updateContactByNumber finds a contact by
 * phone number, then edits or adds its name, company and SIP-address rows in three separate
 * batches, sent in that order. Every query and batch goes through the ContentResolver the caller
 * passes in, and the object keeps no state between calls. callFast starts a direct phone call only
 * when CALL_PHONE is already granted.
 */
package com.obdefen.barcodeviet.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Intent
import android.content.OperationApplicationException
import android.content.pm.PackageManager
import android.net.Uri
import android.os.RemoteException
import android.provider.ContactsContract
import androidx.core.app.ActivityCompat

object ContactUtils {
    /**
     * Returns the new raw contact's id, parsed from the last path segment of the first result's
     * URI. It returns -1 if the provider throws RemoteException or OperationApplicationException.
     * Any other exception propagates to the caller, for example when the segment is not numeric.
     */
    @SuppressLint("Range")
    fun writePhoneContact(
        contentResolver: ContentResolver,
        displayName: String,
        number: String
    ): Int {
        val ops = ArrayList<ContentProviderOperation>()
        // This is read before the first add, so it is 0. That is the position the later
        // back-references use to fill RAW_CONTACT_ID with the id produced by the raw-contact
        // insert.
        val rawContactInsertIndex = ops.size
        // A null account type and a null account name create the raw contact with no account
        // attached.
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build()
        )
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                    rawContactInsertIndex
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                    displayName
                ).build()
        )
        // The number is written exactly as passed and is always tagged TYPE_MOBILE.
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                    rawContactInsertIndex
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                )
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .build()
        )
        return try {
            val result = contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
            // result[0] belongs to the raw-contact insert, so its URI ends in the raw contact id;
            // a URI ending in /57 gives 57.
            result[0].uri?.lastPathSegment!!.toInt()
        } catch (e: RemoteException) {
            -1
        } catch (e: OperationApplicationException) {
            -1
        }
    }

    /**
     * Edits the contact found by phone number; a null argument leaves that field untouched. It
     * returns true only when the final address batch applies. Failures in the name or company
     * batch are printed and do not change the result. False means no matching phone row, no raw
     * contact, or a failed address batch.
     */
    @SuppressLint("Range")
    fun updateContactByNumber(
        contentResolver: ContentResolver,
        oldNumber: String,
        newName: String?,
        newCompany: String?,
        newAddress: String?
    ): Boolean {
        // match the stored number with spaces removed
        val cur = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID),
            "REPLACE(" + ContactsContract.CommonDataKinds.Phone.NUMBER + ",' ', '')=?", arrayOf(oldNumber), null
        )
        // The list is cleared after the name and company batches, so each batch sends only its own
        // operations.
        val operations = ArrayList<ContentProviderOperation>()
        // Only the first matching row is used, so a second contact with the same number is left
        // alone. oldNumber itself is compared as given: a stored "090 123 4567" matches
        // "0901234567", but not "090 123 4567".
        if (cur != null && cur.moveToFirst()) {
            val id = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
            cur.close()

            // A contact can combine several raw contacts; only the first one returned receives the
            // edits.
            val curRawContact = contentResolver.query(
                ContactsContract.RawContacts.CONTENT_URI, arrayOf(ContactsContract.RawContacts._ID),
                ContactsContract.RawContacts.CONTACT_ID + "=?", arrayOf(id), null
            )

            if (curRawContact != null && curRawContact.moveToFirst()) {
                val rawContactId = curRawContact.getInt(curRawContact.getColumnIndex(ContactsContract.RawContacts._ID)).toString()
                curRawContact.close()

                if (newName != null) {
                    // Splits on single spaces and drops only trailing empty pieces. An empty
                    // newName yields no pieces, so all three parts stay empty. Double spaces leave
                    // empty pieces in the middle of the array.
                    val names = newName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    var firstName = ""
                    var middleName = ""
                    var lastName = ""
                    // The given and middle parts keep a trailing space. "A B C D" gives given "A
                    // ", middle "B C " and family "D"; "A B" gives given "A " and family "B".
                    if (names.size == 1) {
                        firstName = names[0]
                        lastName = ""
                        middleName = ""
                    } else if (names.size == 2) {
                        firstName = names[0] + " "
                        lastName = names[names.size - 1]
                        middleName = ""
                    } else if (names.size > 2) {
                        firstName = names[0] + " " // given name
                        lastName = names[names.size - 1]//family name
                        for (n in 1 until names.size - 1) {
                            names[n] = names[n] + " "
                            middleName += names[n]//middle name
                        }

                    }
                    val args = arrayOf(rawContactId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)

                    // Looks for an existing structured-name row on this raw contact, to choose
                    // between an update and an insert.
                    val curName = contentResolver.query(ContactsContract.Data.CONTENT_URI, null,
                        ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?", args, null)

                    if (curName != null && curName.moveToFirst()) {
                        // The update reuses the same selection and args as the lookup, so it
                        // touches exactly the row or rows just found.
                        val builder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        builder.withSelection(
                            ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                            args
                        )
                        builder.withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, firstName)
                        builder.withValue(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, middleName)
                        builder.withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, lastName)
                        // Only the update path writes DISPLAY_NAME; the insert below sets just the
                        // three name parts.
                        builder.withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,newName)
                        operations.add(builder.build())
                    } else {
                        val builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        builder.withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
                        builder.withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                        )
                        builder.withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, firstName)
                        builder.withValue(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, middleName)
                        builder.withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, lastName)
                        operations.add(builder.build())
                    }

                    curName?.close()
                }
                // Runs even when newName is null and the list is empty. An exception is printed,
                // and the method carries on to the company step.
                try {
                    contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                operations.clear()

                // Company rows are tagged TYPE_WORK whether they are updated or inserted.
                if (newCompany != null) {
                    val args = arrayOf(rawContactId, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                    val curCompany = contentResolver.query(
                        ContactsContract.Data.CONTENT_URI, null,
                        ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?", args, null
                    )
                    if (curCompany != null && curCompany.moveToFirst()) {
                        val builder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        builder.withSelection(
                            ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                            args
                        )
                        builder.withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, newCompany)
                        builder.withValue(
                            ContactsContract.CommonDataKinds.Organization.TYPE,
                            ContactsContract.CommonDataKinds.Organization.TYPE_WORK
                        )
                        operations.add(builder.build())
                    } else {
                        val builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        builder.withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
                        builder.withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
                        )
                        builder.withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, newCompany)
                        builder.withValue(
                            ContactsContract.CommonDataKinds.Organization.TYPE,
                            ContactsContract.CommonDataKinds.Organization.TYPE_WORK
                        )
                        operations.add(builder.build())
                    }
                    curCompany?.close()
                }
                try {
                    contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                operations.clear()

                // The address is stored as a SIP address row of TYPE_WORK. That row is updated if
                // one exists for the raw contact, otherwise inserted.
                if (newAddress != null) {
                    val args = arrayOf(
                        rawContactId,
                        ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE
                    )
                    val curAddress = contentResolver.query(
                        ContactsContract.Data.CONTENT_URI, null,
                        ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?", args, null
                    )

                    if (curAddress != null && curAddress.moveToFirst()) {
                        val builder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        builder.withSelection(
                            ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                            args
                        )
                        builder.withValue(ContactsContract.CommonDataKinds.SipAddress.SIP_ADDRESS, newAddress)
                        builder.withValue(
                            ContactsContract.CommonDataKinds.SipAddress.TYPE,
                            ContactsContract.CommonDataKinds.SipAddress.TYPE_WORK
                        )
                        operations.add(builder.build())
                    } else {
                        val builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        builder.withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
                        builder.withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE
                        )
                        builder.withValue(ContactsContract.CommonDataKinds.SipAddress.SIP_ADDRESS, newAddress)
                        builder.withValue(
                            ContactsContract.CommonDataKinds.SipAddress.TYPE,
                            ContactsContract.CommonDataKinds.SipAddress.TYPE_WORK
                        )
                        operations.add(builder.build())
                    }
                    curAddress?.close()
                }
                // Only this third batch decides the result: success returns true at once, and
                // failure falls through to return false.
                try {
                    contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Reached when no raw contact matched, or when the address batch threw.
            curRawContact?.close()
        }
        cur?.close()
        return false
    }

    /**
     * Returns the DATA column of the first email row for the contact id. It returns null when
     * there is no such row or the query returns null.
     */
    @SuppressLint("Range")
    private fun getContactEmail(contentResolver: ContentResolver, id: Long): String? {
        var email: String? = null
        val emailCur = contentResolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", arrayOf(id.toString()), null
        )
        if (emailCur != null && emailCur.moveToFirst()) {
            email = emailCur.getString(emailCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
        }
        emailCur?.close()
        return email
    }

    /**
     * Places the call at once with ACTION_CALL. Without a granted CALL_PHONE permission it returns
     * silently and nothing happens, so the caller has to obtain the permission first.
     */
    fun callFast(activity: Activity, phone: String){
        if (ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) return // can't call

        // The phone string goes into the tel: URI exactly as passed.
        activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
    }

}
