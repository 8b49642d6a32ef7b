/*
 * Carries parallel lists of keys with added and removed values; Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.ai.bss.linkage.vo;

import java.util.List;

import lombok.Data;

@Data
public class LineVO {
	private List<String> keys;
	private List<String> addValue;
    private List<String> delValue;
}
