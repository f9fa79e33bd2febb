package app.remote.listeners;

import in.dorriza.www.asianetremotecontrol.dispatcher_activity;

public class ConfigFailureListener implements c.d.b.b.n.e_2 {

    public ConfigFailureListener(dispatcher_activity activity) {
    }

    @Override
    public void a(Exception exception) {
    }
}
