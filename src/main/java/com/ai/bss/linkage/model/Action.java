/*
 * JPA entity holding one action row of a linkage rule in CB_LINKAGE_RULE_ACTION, exposed through
 * plain getters and setters. It is tied to its rule only by the RULE_ID value, not by a mapped
 * relationship.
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
@Table(name = "CB_LINKAGE_RULE_ACTION")
public class Action extends AbstractEntity{
	/**
	 * The database assigns this key on insert (IDENTITY), so it stays null on a new instance until
	 * it is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ACTION_ID")
	private Long actionId;
	/**
	 * A plain column value, so nothing here checks that the rule exists.
	 */
	@Column(name="RULE_ID")
	private Long ruleId;
	@Column(name="ACTION_TYPE")
	private String actionType;
	/**
	 * Primitive long, so an action whose spec was never set holds 0 rather than null.
	 */
	@Column(name="SPEC_ID")
	private long specId;
	@Column(name="DEVICE_ID")
	private String deviceId;
	
	
	public Long getActionId() {
		return actionId;
	}
	public Long getRuleId() {
		return ruleId;
	}
	public String getActionType() {
		return actionType;
	}
	public long getSpecId() {
		return specId;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public void setActionId(Long actionId) {
		this.actionId = actionId;
	}
	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}
	public void setActionType(String actionType) {
		this.actionType = actionType;
	}
	public void setSpecId(long specId) {
		this.specId = specId;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	
}
