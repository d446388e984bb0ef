/*
 * Checks VoteShareParamBean's JSON parsing: percent-encoded xky_ fields come back decoded, absent
 * fields come back as "", and malformed JSON gives an empty bean or list.
 */
package com.galvovex.huizhou.home.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;

public class VoteShareParamBeanTest {
    @Test
    public void gettersGiveDecodedFieldsOrEmpty() {
        // The second element, {}, has no fields but still yields a bean whose getters give "".
        ArrayList<VoteShareParamBean> list = VoteShareParamBean.arrayListFromData(
                "[{\"xky_ti\":\"%E6%8A%95%E7%A5%A8\",\"xky_des\":\"50%25\",\"xky_url\":\"https%3A%2F%2Fa.example%2F%3Fq%3D1\"},{}]");
        VoteShareParamBean bean = list.get(0);
        assertEquals(2, list.size());
        assertEquals("投票", bean.getTitle());
        // "50%25" must give "50%", so %25 is decoded exactly once.
        assertEquals("50%", bean.getDes());
        assertEquals("https://a.example/?q=1", bean.getShareUrl());
        assertEquals("", bean.getPicUrl());
        assertEquals("", list.get(1).getTitle());
    }

    @Test
    public void getterCalledTwiceGivesSameText() {
        VoteShareParamBean bean = VoteShareParamBean.objectFromData("{\"xky_des\":\"50%25\",\"xky_img\":\"a%2Bb\"}");
        // Repeated calls must return the same decoded text, e.g. "a+b" from "a%2Bb" both times.
        assertEquals(bean.getDes(), bean.getDes());
        assertEquals("a+b", bean.getPicUrl());
        assertEquals("a+b", bean.getPicUrl());
    }

    @Test
    public void badJsonGivesEmptyBeanAndList() {
        assertEquals("", VoteShareParamBean.objectFromData("[").getTitle());
        // "[" and "{" are incomplete JSON, and the factories must return empty results for them
        // rather than throw.
        assertTrue(VoteShareParamBean.arrayListFromData("{").isEmpty());
    }
}
