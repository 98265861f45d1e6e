/*
 * Turns JSON text into one bean, or a list of beans, of the given class with fastjson's static
 * parser.
 */
package com.miterio.smart.home.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON text to beans, with fastjson.
 */
public class FastJsonTools {

    public static <T> T getBean(String jsonString, Class<T> cls) {
        return JSON.parseObject(jsonString, cls);
    }

    public static <T> List<T> getBeanList(String jsonString, Class<T> cls) {
        return JSON.parseArray(jsonString, cls);
    }
}
