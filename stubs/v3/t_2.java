// Shrunk name of a Compose library type kept by the merged lambdas of app.login.lambdas.SwitchLambda:
// kind 24 takes one as its key and answers a fresh default value (z3.c_2.a()) whatever the key is.
package v3;

public interface t_2 {
}
