// Stand-in for the runtime, written from its callers: the state shared by all strategies of one run.
package org.strategoxt.lang;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;

public class Context
{
  private final ITermFactory factory = new TermFactory();
  private final List<String> frames = new ArrayList<>();
  private final Map<IStrategoTerm, IStrategoTerm> config = new HashMap<>();
  private final Map<IStrategoTerm, IStrategoTerm> rules = new HashMap<>();
  private final List<String> usageLines = new ArrayList<>();
  private int nameCounter;

  public Context() {}

  public ITermFactory getFactory() {
    return factory;
  }

  /** Frame names of the strategies being run, for failure traces. */
  public void push(String name) {
    frames.add(name);
  }

  public void popOnSuccess() {
    pop();
  }

  public void popOnFailure() {
    pop();
  }

  private void pop() {
    if (!frames.isEmpty())
      frames.remove(frames.size() - 1);
  }

  /** Values stored by set-config, by key. */
  public Map<IStrategoTerm, IStrategoTerm> getConfig() {
    return config;
  }

  /** Dynamic rule values, by the pair (rule name, key). */
  public Map<IStrategoTerm, IStrategoTerm> getRules() {
    return rules;
  }

  /** Usage lines recorded by the option parser, for --help. */
  public List<String> getUsageLines() {
    return usageLines;
  }

  /** A number not handed out before in this run, for fresh names. */
  public int nextNameNumber() {
    return nameCounter++;
  }

  public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] sargs, IStrategoTerm[] targs) {
    switch (name) {
      case "SSL_get_constructor":
        return constructorOf(targs[0]);
      case "SSL_get_arguments":
        return factory.makeList(Term.children(targs[0]));
      case "SSL_mkterm":
        return makeTerm(targs[0], targs[1]);
      case "SSL_stacktrace_get_all_frame_names":
        IStrategoTerm[] names = new IStrategoTerm[frames.size()];
        for (int i = 0; i < names.length; i++)
          names[i] = factory.makeString(frames.get(i));
        return factory.makeList(names);
      default:
        throw new IllegalArgumentException("unknown primitive " + name);
    }
  }

  private IStrategoTerm constructorOf(IStrategoTerm t) {
    switch (t.getTermType()) {
      case IStrategoTerm.APPL:
        return factory.makeString(((IStrategoAppl) t).getConstructor().getName());
      case IStrategoTerm.TUPLE:
        return factory.makeString("");
      case IStrategoTerm.LIST:
        return factory.makeList();
      case IStrategoTerm.STRING:
        return factory.makeString("\"" + ((IStrategoString) t).stringValue() + "\"");
      default:
        return factory.annotateTerm(t, factory.makeList());
    }
  }

  /** A term with constructor name (a tuple for "") and the arguments in list args. */
  private IStrategoTerm makeTerm(IStrategoTerm name, IStrategoTerm args) {
    if (name.getTermType() != IStrategoTerm.STRING || args.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] kids = Term.children(args);
    String s = ((IStrategoString) name).stringValue();
    return s.isEmpty() ? factory.makeTuple(kids) : factory.makeAppl(factory.makeConstructor(s, kids.length), kids);
  }
}
