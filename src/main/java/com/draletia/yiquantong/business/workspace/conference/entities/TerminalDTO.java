package com.draletia.yiquantong.business.workspace.conference.entities;

import java.util.List;

/**
 * The terminals offered for a conference ("list").
 */
public class TerminalDTO {
    private List<TerminalBean> list;

    public List<TerminalBean> getList() {
        return list;
    }
}
