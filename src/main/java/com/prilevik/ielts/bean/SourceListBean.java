/*
 * Wraps a single list of TypeListBean entries, which is null until set.
 */
package com.prilevik.ielts.bean;

import java.util.List;

public class SourceListBean {
    private List<TypeListBean> list;

    public List<TypeListBean> getList() {
        return list;
    }

    public void setList(List<TypeListBean> list) {
        this.list = list;
    }

}
