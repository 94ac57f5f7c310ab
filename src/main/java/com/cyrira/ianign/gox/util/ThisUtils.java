package com.cyrira.ianign.gox.util;

public class ThisUtils {
}
