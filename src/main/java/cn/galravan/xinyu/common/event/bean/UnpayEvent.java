/*
 * Wraps one PayResultWrap, which setData can replace. The field is package-private, so
 * same-package code can reach it directly.
 */
package cn.galravan.xinyu.common.event.bean;

import cn.galravan.xinyu.model.entity.wrap.PayResultWrap;

public class UnpayEvent
{
    PayResultWrap data;

    public UnpayEvent(PayResultWrap data)
    {
        this.data = data;
    }

    public PayResultWrap getData()
    {
        return data;
    }

    public void setData(PayResultWrap data)
    {
        this.data = data;
    }
}
