package com.miterio.smart.home.bean.type;

/**
 * Scene kinds as the server names them: system scenes and the user's own.
 */
public enum SceneType {
    系统, 自定义
}
