/*
 * Checks that Gson reads server JSON into the response classes: the payload sits under the outer
 * key "haqiqapp", fields are read under the server's names, and enum constants parse from
 * lower-case server strings. A single Gson instance is shared by the tests.
 */
package com.soltelor.app.data.resposes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.soltelor.app.data.enums.Gender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseParsingTest {
    private final Gson gson = new Gson();

    @Test
    public void serverAnswerIsReadUnderTheKeysTheServerSends() {
        GetCityResponse response = gson.fromJson(
                "{\"haqiqapp\":{\"cities\":[{\"id\":7,\"name\":\"مشهد\",\"parent\":3}]}}", GetCityResponse.class);
        // The getter's name differs from the JSON key, so this passing shows the field is mapped
        // to "haqiqapp" and the city's id, name and parent come from under it.
        GetCityResponse.CityModel city = response.getNooralhadi().getCities().get(0);
        assertEquals(Integer.valueOf(7), city.getId());
        assertEquals("مشهد", city.getName());
        assertEquals(Integer.valueOf(3), city.getParent());

        BaseResponse base = gson.fromJson("{\"haqiqapp\":{\"code\":\"200\",\"token\":\"t1\"}}", BaseResponse.class);
        assertEquals("200", base.getSoltelor().getCode());
        assertEquals("t1", base.getSoltelor().getToken());
        // "msg" is absent from the JSON, and Gson leaves a missing field null instead of failing.
        assertNull(base.getSoltelor().getMsg());
    }

    @Test
    public void enumValuesAreReadFromTheirServerNames() {
        assertEquals(Gender.Female, gson.fromJson("\"female\"", Gender.class));
        // Pins the enum to exactly two entries, so adding a constant fails this test.
        assertEquals(2, Gender.getEntries().size());
    }
}
