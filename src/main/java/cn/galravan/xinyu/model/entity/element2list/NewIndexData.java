/*
 * Plain mutable holder for an int relog value, a list of ADIndex adverts and a list of IndexModule
 * modules. The setters keep the caller's list reference without copying it, and the getters return
 * that same reference.
 */
package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.element.ADIndex;
import cn.galravan.xinyu.model.entity.element.IndexModule;

import java.util.List;

public class NewIndexData {

    /**
     * Stays 0 until setRelog runs, while both lists stay null until their setters run.
     */
    private int relog;
    private List<ADIndex> adverts;
    private List<IndexModule> modules;

    public List<ADIndex> getAdverts() {
        return adverts;
    }

    public List<IndexModule> getModules() {
        return modules;
    }

    public int getRelog() {
        return relog;
    }

    public void setAdverts(List<ADIndex> adverts) {
        this.adverts = adverts;
    }

    public void setModules(List<IndexModule> modules) {
        this.modules = modules;
    }

    public void setRelog(int relog) {
        this.relog = relog;
    }

}
