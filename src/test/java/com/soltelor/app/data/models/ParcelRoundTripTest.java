/*
 * Checks that models written to an Android Parcel come back equal when read through their CREATOR,
 * with Robolectric supplying a working Parcel on the JVM. The written helper fills a fresh Parcel
 * and rewinds it, so every assertion compares the original object with the copy read from that
 * Parcel.
 */
package com.soltelor.app.data.models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;
import com.soltelor.app.data.enums.TelralorRangeType;
import com.soltelor.app.data.resposes.ActionModelResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {
    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, and createFromParcel reads from the current
        // position, so without this rewind the read would start past the data.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void telralorFromServerSurvivesParcel() {
        TelralorModel telralor = new Gson().fromJson(
                "{\"id\":4,\"name\":\"n\",\"range_type\":\"sura_page\",\"range_everyday\":2,\"sura_id\":9}", TelralorModel.class);
        // The JSON value "sura_page" must map to SURA_PAGE before the parcel check, so the enum is
        // parcelled from a parsed value.
        assertEquals(TelralorRangeType.SURA_PAGE, telralor.getRangeType());
        assertEquals(telralor, TelralorModel.CREATOR.createFromParcel(written(telralor)));
    }

    @Test
    public void installmentAndAyaListsReadBackInWriteOrder() {
        QestModel qest = new QestModel(2, null, "p", 1500L);
        assertEquals(qest, QestModel.CREATOR.createFromParcel(written(qest)));

        ArrayList<AyasResponse> ayas = new ArrayList<>();
        // One element fills the list and string fields and leaves the number null, and the other
        // does the reverse, so null and set values each take both parcel paths.
        ayas.add(new AyasResponse(Arrays.asList("1", "2"), "3", null));
        ayas.add(new AyasResponse(null, null, 7));
        ActionModelResponse.MemorizeArrayList list = new ActionModelResponse.MemorizeArrayList(ayas);
        assertEquals(list, ActionModelResponse.MemorizeArrayList.CREATOR.createFromParcel(written(list)));
    }
}
