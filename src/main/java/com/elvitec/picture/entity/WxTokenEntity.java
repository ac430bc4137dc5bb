package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * WeChat's answer to the sign-in code: the access token; the app reads none of its fields.
 */
public class WxTokenEntity implements Serializable {
}
