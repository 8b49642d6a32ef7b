/*
 * JPA entity for a warning record in CB_WARN. It stores which rule and resource raised it, its
 * level and state as free strings, when it occurred, and who handled it and when. The two
 * timestamps carry Jackson formatting, so JSON output shows them in a fixed pattern and zone
 * rather than as epoch numbers.
 */
package com.ai.bss.linkage.model;

import com.ai.abc.jpa.model.AbstractEntity;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "CB_WARN")
public class Warn extends AbstractEntity{

	/**
	 * Generated by the database identity column on insert and null until then.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="WARN_ID")
	private Long warnId;
	/**
	 * Stored as a bare number with no mapped relationship, so deleting a rule leaves this value
	 * unchanged.
	 */
	@Column(name="RULE_ID")
	private Long ruleId;
	/**
	 * Unlike ruleId this is text, so resource keys are matched as strings.
	 */
	@Column(name="RESOURCE_ID")
	private String resourceId;
	@Column(name="WARN_NAME")
	private String warnName;
	@Column(name="DESCRIPTION")
	private String description;
	@Column(name="LEVEL")
	private String level;
	/**
	 * Jackson renders this as text in GMT+8 whatever the server zone is, so an instant at 00:30
	 * UTC is written as "... 08:30:00".
	 */
	@JsonFormat(pattern="yyyy-MM-dd HH:mm:ss" , timezone = "GMT+8")
	@Column(name="WARN_TIME")
	private Date warnTime;
	/**
	 * Stays null until someone handles the warning; no code here fills it automatically.
	 */
	@Column(name="HANDLE_PERSON")
	private String handlePerson;
	/**
	 * Same fixed pattern and GMT+8 zone as warnTime, so both timestamps appear on one clock in
	 * JSON.
	 */
	@JsonFormat(pattern="yyyy-MM-dd HH:mm:ss" , timezone = "GMT+8")
	@Column(name="HANDLE_TIME")
	private Date handleTime;
	@Column(name="WARN_DETAIL")
	private String warnDetail;
	/**
	 * Free text with no allowed-value check here; callers decide the meaning of each state.
	 */
	@Column(name="STATE")
	private String state;
	
	

	public Long getWarnId() {
		return warnId;
	}
	public Long getRuleId() {
		return ruleId;
	}
	public String getResourceId() {
		return resourceId;
	}
	public String getWarnName() {
		return warnName;
	}
	public String getDescription() {
		return description;
	}
	public String getLevel() {
		return level;
	}
	public Date getWarnTime() {
		return warnTime;
	}
	public String getHandlePerson() {
		return handlePerson;
	}
	public Date getHandleTime() {
		return handleTime;
	}
	public String getWarnDetail() {
		return warnDetail;
	}
	public String getState() {
		return state;
	}
	public void setWarnId(Long warnId) {
		this.warnId = warnId;
	}
	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}
	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}
	public void setWarnName(String warnName) {
		this.warnName = warnName;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public void setWarnTime(Date warnTime) {
		this.warnTime = warnTime;
	}
	public void setHandlePerson(String handlePerson) {
		this.handlePerson = handlePerson;
	}
	public void setHandleTime(Date handleTime) {
		this.handleTime = handleTime;
	}
	public void setWarnDetail(String warnDetail) {
		this.warnDetail = warnDetail;
	}
	public void setState(String state) {
		this.state = state;
	}
	
	
}
