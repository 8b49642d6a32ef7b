/*
 * Runs one pass of rule 7 through the persistence unit "linkage". It stores two actions, a timer
 * trigger and an alarm in one transaction, reads them back by JPQL, marks the alarm handled in a
 * second transaction, and prints each result and a standalone LineVO as Jackson JSON.
 */
package com.ai.bss.linkage;

import java.util.Arrays;
import java.util.Date;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import com.ai.bss.linkage.model.Action;
import com.ai.bss.linkage.model.Trigger;
import com.ai.bss.linkage.model.Warn;
import com.ai.bss.linkage.vo.LineVO;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * A caller's use of the library: stores a rule's actions, trigger and alarm through Hibernate on H2,
 * reads them back and prints them as Jackson JSON.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		ObjectMapper json = new ObjectMapper();
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("linkage");
		EntityManager em = emf.createEntityManager();
		em.getTransaction().begin();
		Action on = new Action();
		on.setRuleId(7L);
		on.setActionType("SWITCH_ON");
		on.setSpecId(3);
		on.setDeviceId("lamp-1");
		// The notify action sets neither specId nor deviceId; PersistenceTest shows that an unset
		// specId reads back as 0.
		Action notify = new Action();
		notify.setRuleId(7L);
		notify.setActionType("NOTIFY");
		Trigger trigger = new Trigger();
		trigger.setRuleId(7L);
		trigger.setTriggerType("TIMER");
		trigger.setCron("0 0 8 * * ?");
		Warn warn = new Warn();
		warn.setRuleId(7L);
		warn.setWarnName("Lamp offline");
		warn.setWarnTime(new Date());
		warn.setState("NEW");
		em.persist(on);
		em.persist(notify);
		em.persist(trigger);
		em.persist(warn);
		em.getTransaction().commit();
		// Ids are read only after commit; before persist getActionId is null, as PersistenceTest
		// asserts.
		System.out.println("ids: actions " + on.getActionId() + ", " + notify.getActionId() + "; trigger "
				+ trigger.getTriggerId() + "; alarm " + warn.getWarnId());
		// Clearing detaches the four instances, so the queries below load rows from the database
		// instead of returning the objects just built.
		em.clear();

		System.out.println("actions: " + json.writeValueAsString(
				em.createQuery("select a from Action a where a.ruleId = :ruleId").setParameter("ruleId", 7L).getResultList()));
		System.out.println("triggers: " + json.writeValueAsString(
				em.createQuery("select t from Trigger t where t.ruleId = :ruleId").setParameter("ruleId", 7L).getResultList()));

		em.getTransaction().begin();
		// Found inside an open transaction, the alarm is managed, so the setters are written at
		// commit with no merge call.
		Warn handled = em.find(Warn.class, warn.getWarnId());
		handled.setHandlePerson("operator");
		handled.setHandleTime(new Date());
		handled.setState("HANDLED");
		em.getTransaction().commit();
		// Cleared again so the printed alarm is reloaded and shows the stored handle fields.
		em.clear();
		System.out.println("alarm: " + json.writeValueAsString(em.find(Warn.class, warn.getWarnId())));

		LineVO line = new LineVO();
		line.setKeys(Arrays.asList("lamp-1"));
		line.setAddValue(Arrays.asList("ON"));
		line.setDelValue(Arrays.asList("OFF"));
		System.out.println("line: " + json.writeValueAsString(line));
		em.close();
		emf.close();
	}
}
