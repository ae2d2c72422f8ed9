package executors;

import java.util.concurrent.Executor;

/** Stand-in for the remote-config executor that runs tasks on the caller's thread. */
public enum InlineExecutor implements Executor {
  INSTANCE;

  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
