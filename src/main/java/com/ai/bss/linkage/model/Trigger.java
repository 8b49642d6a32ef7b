/*
 * JPA entity for one trigger row of a linkage rule in CB_LINKAGE_RULE_TRIGGER, set and read
 * through plain accessors. Like the action entity, it links to its rule only by a stored RULE_ID
 * number. It also stores a device or spec reference and an optional cron string.
 */
package com.ai.bss.linkage.model;

import com.ai.abc.jpa.model.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "CB_LINKAGE_RULE_TRIGGER")
public class Trigger extends AbstractEntity{
	/**
	 * Filled by the database's identity column on insert, so it is null before the entity is
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="TRIGGER_ID")
	private Long triggerId;
	@Column(name="RULE_ID")
	private Long ruleId;
	@Column(name="TRIGGER_TYPE")
	private String triggerType;
	/**
	 * Primitive long: an unset spec reads as 0, never null.
	 */
	@Column(name="SPEC_ID")
	private long specId;
	@Column(name="DEVICE_ID")
	private String deviceId;
	/**
	 * Kept as raw text; nothing in this class parses or validates the expression.
	 */
	@Column(name="CRON")
	private String cron;
	
	public Long getTriggerId() {
		return triggerId;
	}
	public Long getRuleId() {
		return ruleId;
	}
	public String getTriggerType() {
		return triggerType;
	}
	public long getSpecId() {
		return specId;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getCron() {
		return cron;
	}
	public void setTriggerId(Long triggerId) {
		this.triggerId = triggerId;
	}
	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}
	public void setTriggerType(String triggerType) {
		this.triggerType = triggerType;
	}
	public void setSpecId(long specId) {
		this.specId = specId;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public void setCron(String cron) {
		this.cron = cron;
	}
	
	
}
