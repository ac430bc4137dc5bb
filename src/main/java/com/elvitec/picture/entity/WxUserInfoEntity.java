package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * A WeChat user's profile, as WeChat answers it; the app reads none of its fields.
 */
public class WxUserInfoEntity implements Serializable {
}
