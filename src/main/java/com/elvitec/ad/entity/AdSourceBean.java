package com.elvitec.ad.entity;

/** One ad source of a config group entry (ad.model2.AdConfigGroup). */
public class AdSourceBean {
}
