package com.elvario;

import com.elvario.kullanici.Kullanici;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GirisTest {
    private ErpServer server;

    @Before
    public void setUp() {
        server = Harness.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void girisOturumuDoldururVeVerileriIndirir() {
        Harness.girisYap();
        assertTrue(Kullanici.getSession().getBoolean("login", false));
        assertEquals(1, Kullanici.getNo());
    }
}
