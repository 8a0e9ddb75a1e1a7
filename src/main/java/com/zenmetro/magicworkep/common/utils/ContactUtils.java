/*
 * Reads the device's contactable entries through the content resolver and keeps only entries whose
 * number passes the SMSUtil phone check once dashes and spaces are removed. Each kept entry
 * becomes a ContactsBean carrying the name, the index label and the cleaned number. Rows are
 * requested sorted by sort_key, so the list follows the provider's sort order.
 */
package com.zenmetro.magicworkep.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;

import com.zenmetro.magicworkep.common.data.entity.ContactsBean;

import java.util.ArrayList;

/*************************************
 * 获取联系人相关                       *
 ************************************/

public class ContactUtils {
    /**
     * Projection for the query. The third column is written as a literal and read later through
     * PHONE_BOOK_LABEL, so the two strings must match.
     */
    private static final String[] CONTACTOR_ION = new String[]{
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,   //获取联系人姓名
            ContactsContract.CommonDataKinds.Phone.NUMBER,         //获取联系人电话号码
            "phonebook_label"                                      //联系人姓名索引(也就是我们联系人首字母的归类)
    };

    private static final String PHONE_BOOK_LABEL = "phonebook_label";

    public static ArrayList<ContactsBean> getAllContacts(Context context) {
        ArrayList<ContactsBean> list = new ArrayList<>();
        Uri phoneUri;
        // Contactables exists only from API 18; on earlier versions the URI stays null.
        if (Build.VERSION.SDK_INT >= 18)
            phoneUri = ContactsContract.CommonDataKinds.Contactables.CONTENT_URI;
        else
            phoneUri = null;
        Cursor phoneCursor = context.getContentResolver().query(phoneUri, CONTACTOR_ION, null, null, "sort_key"); //按照sort_key升序查询
        if (phoneCursor != null) {
            while (phoneCursor.moveToNext()) {
                String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Rows without a number are skipped before any bean is built; e.g. "138-0000 0000"
                // becomes "13800000000" before the phone check.
                if (phoneNumber == null) continue;
                phoneNumber = phoneNumber.replace("-", "").replace(" ", "");

                // 验证是否为手机号
                if(!SMSUtil.judgePhoneNums(phoneNumber)) continue;

                ContactsBean contactsBean = new ContactsBean();
                String contactName = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String firstCharKey = phoneCursor.getString(phoneCursor.getColumnIndex(PHONE_BOOK_LABEL)); //获取首字母索引

                contactsBean.setName(contactName);
                contactsBean.setFirstChar(firstCharKey);
                contactsBean.setInformation(phoneNumber);
                list.add(contactsBean);
            }
            phoneCursor.close();
        }
        // Returns an empty list when the query gives no cursor or when no row passes the checks.
        return list;
    }
}
