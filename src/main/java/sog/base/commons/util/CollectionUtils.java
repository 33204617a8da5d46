package sog.base.commons.util;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.BeanUtils;

@Slf4j
public class CollectionUtils extends org.springframework.util.CollectionUtils {

    /**
     * 集合复制
     * @param sourceList
     * @param targetClass
     * @param <T>
     * @return
     */
    public static <T> List<T> convertTarget(List sourceList, Class<T> targetClass){
        // targetClass needs an accessible no-arg constructor. Properties are copied by matching
        // name and type. On the first failure the error is logged and thrown, so no partial list
        // is returned.
        List<T> targetList = new ArrayList<>();

        try{
            for (Object source:sourceList){
                T target = targetClass.newInstance();
                BeanUtils.copyProperties(source, target);
                targetList.add(target);
            }
        }catch (Exception e){
            log.error(">>>>>>集合复制异常",e);
            throw new IllegalStateException(">>>>>>集合复制异常", e);
        }

        return targetList;
    }
}
