package cn.galravan.xinyu.model.entity.wrap;

/**
 * Fu kuan result warp of list wrappers, as the server sends it (Gson).
 */
public class FuKuanResultWarp {
}
