// Stand-in for ReactModuleInfo: the name and class of one native module.
package com.facebook.react.module.model;

public class ReactModuleInfo {
    private final String name;
    private final String className;

    public ReactModuleInfo(String name, String className) {
        this.name = name;
        this.className = className;
    }

    public String name() {
        return name;
    }

    public String className() {
        return className;
    }
}
