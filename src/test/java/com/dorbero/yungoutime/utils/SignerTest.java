/*
 * Pins down Signer: signParams joins the parameter values in key order, appends the MD5 hex of the
 * salt and hashes the result, while md5Hex gives lowercase hex.
 */
package com.dorbero.yungoutime.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class SignerTest {
    @Test
    public void signsTheValuesInKeyOrderWithTheSaltsHash() {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("b", "2");
        params.put("a", "1");
        // Though "b" is inserted before "a", the values join as "12", showing that sorting by key
        // ignores insertion order.
        assertEquals(Signer.md5Hex("12" + Signer.md5Hex("YOUR_SIGN_SALT")), Signer.signParams(params));
        assertEquals("e10adc3949ba59abbe56e057f20f883e", Signer.md5Hex("123456"));
        // An empty map yields null rather than a signature.
        assertNull(Signer.signParams(new HashMap<String, String>()));
    }
}
