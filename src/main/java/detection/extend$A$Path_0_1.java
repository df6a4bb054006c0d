/*
 * Extends the path inside an APath term with x_73 and rebuilds APath around the result. The only
 * child of APath goes to extend$A$Path$Expr_0_1, and on success its result becomes the new child.
 * On failure, the current stack frame names and the original APath are handed to
 * report_failure_1_0, and the call still fails because a_74 stays unset. Any other input fails at
 * once.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class extend$A$Path_0_1 extends Strategy 
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm x_73) {
    final ITermFactory termFactory = context.getFactory();
    context.push("extendAPath_0_1");
    IStrategoTerm t_73 = null;
    IStrategoTerm a_74 = null;
    IStrategoTerm s_74 = null;
    final IStrategoTerm tmp_term_3 = term;
    if(tmp_term_3.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)tmp_term_3).getConstructor())
    {
      t_73 = tmp_term_3.getSubterm(0);
      s_74 = tmp_term_3;
      {
        final IStrategoTerm saved = term;
        term = extend$A$Path$Expr_0_1.instance.invoke(context, t_73, x_73);
        if(term == null)
        {
          term = saved;
          // n_263 is new and empty, so the original APath is bound to it here; lifted156 reaches
          // it through b_85.
          final TermReference n_263 = new TermReference();
          if(n_263.value == null)
          {
            n_263.value = term;
          }
          else if(n_263.value != term && !n_263.value.match(term))
          {
            context.popOnFailure();
            return null;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          final lifted156 report = new lifted156();
          report.b_85 = n_263;
          term = report_failure_1_0.instance.invoke(context, term, report);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          a_74 = term;
        }
      }
      // a_74 records whether extension succeeded. After a failure report it is still null, so
      // control falls to the failure exit.
      term = s_74;
      if(a_74 != null)
      {
        term = termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{a_74});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
