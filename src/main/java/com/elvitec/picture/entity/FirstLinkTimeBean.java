package com.elvitec.picture.entity;

public class FirstLinkTimeBean implements java.io.Serializable {
}
