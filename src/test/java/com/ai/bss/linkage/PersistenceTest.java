/*
 * Uses one EntityManagerFactory for the whole class, created before the first test and closed
 * after the last, so every test writes into the same database. Each test stores entities through
 * store, which returns a cleared EntityManager so later reads come from the database. Each test
 * also uses its own ruleId so its queries do not match rows from other tests.
 */
package com.ai.bss.linkage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ai.bss.linkage.model.Action;
import com.ai.bss.linkage.model.Trigger;
import com.ai.bss.linkage.model.Warn;

/**
 * The three entities stored and loaded by Hibernate on H2, through the shared persistence unit.
 */
class PersistenceTest {
	private static EntityManagerFactory emf;

	@BeforeAll
	static void start() {
		emf = Persistence.createEntityManagerFactory("linkage");
	}

	@AfterAll
	static void stop() {
		emf.close();
	}

	/**
	 * Persists the entities in argument order within one transaction; the caller owns the returned
	 * EntityManager and must close it.
	 */
	private static EntityManager store(Object... entities) {
		EntityManager em = emf.createEntityManager();
		em.getTransaction().begin();
		for (Object entity : entities) {
			em.persist(entity);
		}
		em.getTransaction().commit();
		// Without clear, find and queries would return the very instances passed in, proving
		// nothing about the stored rows.
		em.clear();
		return em;
	}

	@Test
	void actionsGetDatabaseIdsAndAreFoundByRuleId() {
		Action withSpec = new Action();
		withSpec.setRuleId(11L);
		withSpec.setSpecId(5);
		Action withoutSpec = new Action();
		withoutSpec.setRuleId(11L);
		assertNull(withoutSpec.getActionId());
		// The third Action has no ruleId, so the query for 11 finds two rows. The test expects
		// order by actionId to put withSpec first, since it is persisted first.
		EntityManager em = store(withSpec, withoutSpec, new Action());

		// specId was never set, yet it reads back as 0.
		assertEquals(0, em.find(Action.class, withoutSpec.getActionId()).getSpecId());
		List<Action> found = em.createQuery("select a from Action a where a.ruleId = :ruleId order by a.actionId", Action.class)
				.setParameter("ruleId", 11L).getResultList();
		assertEquals(2, found.size());
		assertEquals(5, found.get(0).getSpecId());
		em.close();
	}

	@Test
	void triggerKeepsItsCronAndIsFoundByRuleId() {
		Trigger trigger = new Trigger();
		trigger.setRuleId(12L);
		trigger.setTriggerType("TIMER");
		trigger.setDeviceId("clock-1");
		trigger.setCron("0 0/5 * * * ?");
		EntityManager em = store(trigger);

		Trigger found = em.createQuery("select t from Trigger t where t.ruleId = :ruleId", Trigger.class)
				.setParameter("ruleId", 12L).getSingleResult();
		assertEquals(trigger.getTriggerId(), found.getTriggerId());
		assertEquals("0 0/5 * * * ?", em.find(Trigger.class, trigger.getTriggerId()).getCron());
		assertEquals("clock-1", found.getDeviceId());
		em.close();
	}

	@Test
	void handlingAnAlarmIsStored() {
		Warn warn = new Warn();
		warn.setRuleId(13L);
		warn.setLevel("HIGH");
		warn.setWarnTime(new Date(1000000L));
		warn.setState("NEW");
		EntityManager em = store(warn);

		em.getTransaction().begin();
		// Loaded inside the transaction, the alarm is managed, so the changes are written at
		// commit without merge. Level still reading HIGH shows that the update kept the other
		// columns.
		Warn handled = em.find(Warn.class, warn.getWarnId());
		handled.setHandlePerson("operator");
		handled.setHandleTime(new Date(2000000L));
		handled.setState("HANDLED");
		em.getTransaction().commit();
		em.clear();

		Warn found = em.find(Warn.class, warn.getWarnId());
		assertEquals("operator", found.getHandlePerson());
		assertEquals(2000000L, found.getHandleTime().getTime());
		assertEquals("HANDLED", found.getState());
		assertEquals("HIGH", found.getLevel());
		em.close();
	}
}
